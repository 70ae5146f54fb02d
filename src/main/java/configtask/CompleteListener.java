package configtask;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ads.RemoteAdConfig;

/** Remote Config's fetch is done: its values (or the defaults) now answer the ad flags. */
public final class CompleteListener implements OnCompleteListener<Boolean> {
    public final int kind;

    public CompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        RemoteAdConfig.enabled = true;
        if (RemoteAdConfig.callback != null) {
            RemoteAdConfig.callback.onComplete();
        }
    }
}
