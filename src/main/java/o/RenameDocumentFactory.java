/*
 * Builds a renameDocument from a DocumentsContractCompat$DocumentsContractApi19Impl resolved from
 * the scope; it is the first factory FactoriesModuleDeclaration registers, and invoke is the
 * untyped entry point that calls create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class RenameDocumentFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final RenameDocumentFactory INSTANCE = new RenameDocumentFactory();

    public final renameDocument create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // A result of another type throws ClassCastException; a null result is passed on.
        DocumentsContractCompat$DocumentsContractApi19Impl impl = (DocumentsContractCompat$DocumentsContractApi19Impl) scope.onMessageChannelReady(approxLength.onNavigationEvent(DocumentsContractCompat$DocumentsContractApi19Impl.class), null, null);
        return new renameDocument(impl);
    }

    RenameDocumentFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
