/*
 * Builds RequestProcessor instances from nine injected instance sources. get and build pull one
 * value from each source, in constructor order, and pass them to the static
 * createRequestProcessor, which calls the RequestProcessor constructor. Each call queries the
 * sources again, so whether the collaborators are fresh or shared depends on the sources, not on
 * this class. of is a static alias for the constructor.
 */
package o;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class RequestProcessorFactory implements InstanceFactory
{
    private final InstanceSource<Context> contextProvider;
    private final InstanceSource<RequestSender> senderProvider;
    private final InstanceSource<RangeConfig> rangeProvider;
    /**
     * Supplies the WorkScheduler argument.
     */
    private final InstanceSource<WorkScheduler> resultCallbackProvider;
    private final InstanceSource<Executor> executorProvider;
    /**
     * Supplies the SynchronizationGuard argument.
     */
    private final InstanceSource<SynchronizationGuard> asyncResultHandlerProvider;
    /**
     * Both FeatureCheck sources share a type, so only their position tells them apart; swapping
     * them still compiles.
     */
    private final InstanceSource<FeatureCheck> featureProvider;
    private final InstanceSource<FeatureCheck> feature1Provider;
    private final InstanceSource<InlineHandler> inlineProvider;
    
    @Override
    public Object get() {
        return this.build();
    }
    
    public RequestProcessorFactory(final InstanceSource<Context> contextProvider, final InstanceSource<RequestSender> senderProvider, final InstanceSource<RangeConfig> rangeProvider, final InstanceSource<WorkScheduler> resultCallbackProvider, final InstanceSource<Executor> executorProvider, final InstanceSource<SynchronizationGuard> asyncResultHandlerProvider, final InstanceSource<FeatureCheck> featureProvider, final InstanceSource<FeatureCheck> feature1Provider, final InstanceSource<InlineHandler> inlineProvider) {
        this.contextProvider = contextProvider;
        this.senderProvider = senderProvider;
        this.rangeProvider = rangeProvider;
        this.resultCallbackProvider = resultCallbackProvider;
        this.executorProvider = executorProvider;
        this.asyncResultHandlerProvider = asyncResultHandlerProvider;
        this.featureProvider = featureProvider;
        this.feature1Provider = feature1Provider;
        this.inlineProvider = inlineProvider;
    }
    
    public RequestProcessor build() {
        // Java evaluates arguments left to right, so the sources are queried in this fixed order
        // on every call, and a source that throws stops the build before the constructor runs.
        return createRequestProcessor(this.contextProvider.get(), this.senderProvider.get(), this.rangeProvider.get(), this.resultCallbackProvider.get(), this.executorProvider.get(), this.asyncResultHandlerProvider.get(), this.featureProvider.get(), this.feature1Provider.get(), this.inlineProvider.get());
    }
    
    public static RequestProcessorFactory of(final InstanceSource<Context> contextProvider, final InstanceSource<RequestSender> senderProvider, final InstanceSource<RangeConfig> rangeProvider, final InstanceSource<WorkScheduler> resultCallbackProvider, final InstanceSource<Executor> executorProvider, final InstanceSource<SynchronizationGuard> asyncResultHandlerProvider, final InstanceSource<FeatureCheck> featureProvider, final InstanceSource<FeatureCheck> feature1Provider, final InstanceSource<InlineHandler> inlineProvider) {
        return new RequestProcessorFactory(contextProvider, senderProvider, rangeProvider, resultCallbackProvider, executorProvider, asyncResultHandlerProvider, featureProvider, feature1Provider, inlineProvider);
    }
    
    /**
     * Static, so a processor can be made from ready instances without any sources; the argument
     * order mirrors the RequestProcessor constructor.
     */
    public static RequestProcessor createRequestProcessor(final Context context, final RequestSender sender, final RangeConfig range, final WorkScheduler resultCallback, final Executor executor, final SynchronizationGuard asyncResultHandler, final FeatureCheck feature, final FeatureCheck feature2, final InlineHandler inline) {
        return new RequestProcessor(context, sender, range, resultCallback, executor, asyncResultHandler, feature, feature2, inline);
    }
}
