package o;

import pl.ixvenia.datasource.model.core.AssetResourceType;
import pl.ixvenia.datasource.model.response.output.ResourceAssetOutput;

/** Text assets of the app's resources on the server (AssetsService.getResourceAsset). */
public interface ResourceRepository {
    ApiCall<ResourceAssetOutput> getResourceAsset(AssetResourceType resourceType, String fileName);
}
