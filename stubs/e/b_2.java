package e;

import androidx.activity.result.ActivityResultCallback;

/** Stand-in for the shrunk name of androidx.activity.result.ActivityResultCallback, whose onActivityResult is h(...) here. */
public interface b_2 extends ActivityResultCallback<Object> {
    void h(Object result);

    @Override
    default void onActivityResult(Object result) {
        h(result);
    }
}
