/*
 * Tagged value read by taking an int size from the reader and passing it to readString; the tag is
 * a fixed constant.
 */
package app;

final class StringField implements Tagged {
  public static StringField read(Reader reader){
    int byteSize = reader.readInt();
    return new StringField(reader.readString(byteSize));
  }

  public final String value;

  private StringField(String value) {
    this.value = value;
  }

  @Override
  public int getTag() {
    return 1852994675;
  }
}
