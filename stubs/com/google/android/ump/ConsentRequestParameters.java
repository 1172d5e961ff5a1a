/* Stand-in for the User Messaging Platform's request parameters; the builder's a is the under-age tag. */
package com.google.android.ump;

public class ConsentRequestParameters {

    public final boolean tagForUnderAgeOfConsent;

    ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static class Builder {

        public boolean a;

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(a);
        }
    }
}
