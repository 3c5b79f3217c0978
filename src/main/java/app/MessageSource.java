package app;

/** Something that carries a message text (app.ResponseMessage carries a response's). */
public interface MessageSource {
    String getMessage();
}
