/*
 * Combines steps into one transformation: each call passes the same progress and root to every
 * step in list order, so a later step can override what an earlier one set.
 */
package transform;

import android.view.View;

import java.util.List;

/**
 * Applies each of its steps in order.
 */
public class RootTransformation implements TransformationStepBase {

    private final List<TransformationStepBase> steps;

    public RootTransformation(List<TransformationStepBase> steps) {
        this.steps = steps;
    }

    @Override
    public void transform(float progress, View root) {
        for (TransformationStepBase step : steps) step.transform(progress, root);
    }
}
