// Stands in for ZXing's RSS-expanded AI01weightDecoder (com.google.zxing.oned.rss.expanded.decoders, package-private in
// the served ZXing 3.4.1) under the release's name app.WeightFieldDecoder: a decoder over an app.FieldParser whose
// subclasses (app.Ai320xWeightDecoder) write the weight's AI code and adjust its value; only those members are here.
package app;

abstract class WeightFieldDecoder {
    final FieldParser parser;

    WeightFieldDecoder(FieldParser parser) {
        this.parser = parser;
    }

    protected abstract void addWeightCode(StringBuilder buf, int weight);

    protected abstract int adjustWeight(int weight);
}
