package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * The last consent request and the consent information it went to.
 */
public final class ConsentState {

    public static ConsentRequestParameters requestParameters;
    public static ConsentInformation consentInformation;
}
