/*
 * Interface pairing a Tag with an untyped value, read through two getters.
 */
package o;

interface HomeEnabledHolder {

  Tag getTag();

  Object getValue();
}
