/*
 * Maps the current position to a weight code and value: below 10000 it appends (3202) and keeps
 * the value, otherwise (3203) and subtracts 10000, e.g. 12345 gives (3203) and weight 2345.
 */
package app;

final class Ai320xWeightDecoder extends WeightFieldDecoder {
    Ai320xWeightDecoder(FieldParser generalFieldParser) {
        super(generalFieldParser);
    }

    @Override
    protected void addWeightCode(StringBuilder buf, int currentPosition) {
        if (currentPosition < 10000) {
            buf.append("(3202)");
        } else {
            buf.append("(3203)");
        }
    }

    @Override
    protected int adjustWeight(int currentPosition) {
        if (currentPosition < 10000) {
            return currentPosition;
        } else {
            return currentPosition - 10000;
        }
    }
}
