package b3;

import com.google.android.gms.tasks.OnFailureListener;

/** Stand-in for the shrunk name of gms tasks' OnFailureListener, whose onFailure is A(...) here. */
public interface c_2 extends OnFailureListener {
    void A(Exception exception);

    @Override default void onFailure(Exception exception) { A(exception); }
}
