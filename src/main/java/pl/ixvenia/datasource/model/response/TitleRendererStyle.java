/*
 * Selects one of two title rendering styles, alphabetic or header.
 */
package pl.ixvenia.datasource.model.response;

public enum TitleRendererStyle {
    ALPHABETIC_STYLE,
    HEADER_STYLE
}
