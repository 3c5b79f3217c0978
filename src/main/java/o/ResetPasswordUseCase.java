/*
 * Checks an email address and asks the repository for a password reset only when the address
 * passes. The caller gets a Task of an optional error message. `submit` chains `validate`, then
 * `requestIfValid`, then the default transformers. A blank or malformed address yields a message
 * from the string resources, and no request is sent. A valid address sends the request and then
 * yields an empty value, so the reset output never reaches the caller. The validator is built
 * lazily through MatchSupplier the first time a non-blank address is checked.
 */
package o;

import pl.ixvenia.datasource.model.response.output.RequestResetPasswordOutput;

public final class ResetPasswordUseCase {
    private final StringProvider resources;
    private final ResetPasswordRepository repository;
    private final LazyValue emailValidator;

    private final Task<RequestResetPasswordOutput> requestReset(String str) {
        return this.repository.requestResetPassword(str);
    }

    public ResetPasswordUseCase(StringProvider resources, ResetPasswordRepository repository) {
        NullChecks.checkParameter(resources, "");
        NullChecks.checkParameter(repository, "");
        this.resources = resources;
        this.repository = repository;
        // No EmailValidator exists until `getEmailValidator` is first called, which happens only
        // for non-blank input.
        this.emailValidator = LazyFactory.create(MatchSupplier.INSTANCE);
    }

    private final EmailValidator getEmailValidator() {
        return (EmailValidator) this.emailValidator.getValue();
    }

    private final Task<OptionalValue<String>> validate(String str) {
        ResetPasswordUseCase useCase = this;
        // The check runs inside the emitter callback, and this task always succeeds; the outcome
        // is carried in the optional value rather than as an error.
        Task<OptionalValue<String>> task = Task.create((TaskSource) emitter -> emitValidation(str, useCase, emitter));
        NullChecks.checkExpression(task, "");
        return task;
    }

    // Emits an error message for a blank or malformed address, or an empty value when it is valid.
    private static final void emitValidation(String str, ResetPasswordUseCase useCase, TaskEmitter emitter) {
        if (StringChecks.isBlank(str)) {
            emitter.onSuccess(new OptionalValue<>(useCase.resources.getString(pl.ixvenia.prd.R.string.empty_field_error)));
        } else if (!useCase.getEmailValidator().isValid(str)) {
            emitter.onSuccess(new OptionalValue<>(useCase.resources.getString(pl.ixvenia.prd.R.string.validation_wrong_email)));
        } else {
            emitter.onSuccess(new OptionalValue<>(null));
        }
    }

    public final Task<OptionalValue<String>> submit(String str) {
        NullChecks.checkParameter(str, "");
        ResetPasswordUseCase useCase = this;
        // For example, "" yields the empty-field message with no request, while a valid address
        // triggers `requestReset` and yields an empty value.
        Task task = validate(str).flatMap(node -> requestIfValid(useCase, str, node)).compose(TaskTransformers.defaults());
        NullChecks.checkExpression(task, "");
        return task;
    }

    // Sends the reset request only when validation produced no error message.
    private static final TaskLike requestIfValid(ResetPasswordUseCase useCase, String str, OptionalValue node) {
        // A null content means validation found nothing wrong.
        if (node.get() == null) {
            return useCase.requestReset(str).flatMap(output -> keepValidation(node, output));
        }
        // The error message is passed on unchanged and the repository is never called.
        return Task.just(node);
    }

    private static final TaskLike keepValidation(OptionalValue node, RequestResetPasswordOutput output) {
        // The output is ignored, and the empty validation value is re-emitted once the request
        // succeeds.
        return Task.just(node);
    }
}
