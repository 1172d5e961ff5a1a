package transform;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Kind 1 scales the root from 1 to value; kind 0 raises its elevation from 0 to value.
 */
public class TransformationStep implements TransformationStepBase {

    private final int kind;
    private final float value;

    public TransformationStep(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void transform(float progress, View root) {
        if (kind == 1) {
            float scale = 1 + (value - 1) * progress;
            root.setScaleX(scale);
            root.setScaleY(scale);
        } else {
            ViewCompat.setElevation(root, value * progress);
        }
    }
}
