/*
 * Hands each authorization key call (negotiating the device public key, fetching the server
 * certificate, sending the device key) straight to the injected AuthorizationService after
 * rejecting a null argument. The service's reactive result comes back unchanged, so subscription,
 * threading and errors are whatever the service provides.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.AuthorizationService;
import pl.ixvenia.datasource.model.response.AuthorizationKeyGetResponse;
import pl.ixvenia.datasource.model.response.AuthorizationKeyGetType;
import pl.ixvenia.datasource.model.response.AuthorizationKeyNegotiateResponse;
import pl.ixvenia.datasource.model.response.AuthorizationKeySendRequest;
import io.reactivex.Observable;

public final class AuthorizationClientImpl implements AuthorizationClient {
    /**
     * Checked non-null in the constructor and never reassigned, so every call reaches the same
     * service instance.
     */
    private final AuthorizationService service;

    public AuthorizationClientImpl(AuthorizationService service) {

        Preconditions.checkNotNull(service, "");
        this.service = service;
    }

    @Override
    public Observable<AuthorizationKeyNegotiateResponse> negotiateDevicePublicKey(String b64PublicKey) {
        Preconditions.checkNotNull(b64PublicKey, "");
        return service.negotiateDevicePublicKey(b64PublicKey);
    }

    @Override
    public Observable<AuthorizationKeyGetResponse> getServerPublicCertificate(AuthorizationKeyGetType type) {
        Preconditions.checkNotNull(type, "");
        return service.getServerPublicCertificate(type);
    }

    @Override
    public Completable sendDevicePublicKey(AuthorizationKeySendRequest request) {
        Preconditions.checkNotNull(request, "");
        return service.sendDevicePublicKey(request);

    }
}
