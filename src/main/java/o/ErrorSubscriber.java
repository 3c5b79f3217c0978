package o;

class ErrorSubscriber extends BaseSubscriber<Item> {

    public ErrorSubscriber(Scope context, boolean logDb) {
        super(context, true, logDb);
    }

    /**
     * Logs every error with the context and returns true, whatever its kind.
     */
    @Override
    protected boolean handleError(Throwable throwable) {
        ErrorLogger.log(getContext(), throwable);
        return true;
    }
}
