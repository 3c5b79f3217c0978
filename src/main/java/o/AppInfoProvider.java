package o;

import pl.ixvenia.datasource.model.response.output.AppInfoOutput;

/** The app's settings from the backend (api/common/app/info); o.AppInfoRepository gives them. */
public interface AppInfoProvider {
    setContentPadding<AppInfoOutput> getAppInfo();
}
