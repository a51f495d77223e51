package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in for the shrunk (class-merged) name of androidx's ActivityResultContracts: kind 1 =
 * RequestPermission, 2 = StartActivityForResult, 3 = StartIntentSenderForResult.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public a_2(int kind) {
        switch (kind) {
            case 1: contract = new ActivityResultContracts.RequestPermission(); break;
            case 2: contract = new ActivityResultContracts.StartActivityForResult(); break;
            default: contract = new ActivityResultContracts.StartIntentSenderForResult();
        }
    }

    @Override public Intent createIntent(Context context, Object input) { return contract.createIntent(context, input); }

    @Override public Object parseResult(int resultCode, Intent intent) { return contract.parseResult(resultCode, intent); }

    @Override public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
