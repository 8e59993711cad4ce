package unnamed;

import java.io.Serializable;

/** profileinstaller: told the outcome of installing the baseline profile. */
public interface InstallResultListener {
    void onInstallResult(int code, Serializable extra);

    void onProfileCompressed();
}
