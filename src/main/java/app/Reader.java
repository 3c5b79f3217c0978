package app;

/** Reads the values that app.StringField is read from: an int, then a string of the given byte size. */
interface Reader {
    int readInt();

    String readString(int byteSize);
}
