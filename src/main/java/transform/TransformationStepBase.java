package transform;

import android.view.View;

/**
 * A change of the content root by the menu's drag progress (0 closed, 1 open).
 */
public interface TransformationStepBase {

    void transform(float progress, View root);
}
