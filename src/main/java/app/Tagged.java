package app;

/** A field that carries its numeric tag (app.StringField is one). */
interface Tagged {
    int getTag();
}
