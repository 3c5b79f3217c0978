package o;

import com.google.zxing.ChecksumException;

/**
 * <p>Implements Reed-Solomon decoding, as the name implies.</p>
 */
public final class ReedSolomonDecoder {

  private final ModularField field;

  public ReedSolomonDecoder() {
    field = ModularField.DEFAULT;
  }

  /**
   * <p>Decodes given set of received codewords, which include both data and error-correction
   * codewords. Really, this means it uses Reed-Solomon to detect and correct errors, in-place,
   * in the input.</p>
   *
   * @param received data and error-correction codewords
   * @param twoS number of error-correction codewords available
   * @param erasures locations of erasures
   * @throws ChecksumException if decoding fails for any reason
   */
  public int decode(int[] received, int twoS, int[] erasures) throws ChecksumException {
    // Syndromes are the received polynomial evaluated at exp(twoS) down to exp(1). With twoS = 4,
    // slot 0 holds the value at exp(4) and slot 3 the value at exp(1), giving a
    // highest-degree-first coefficient list.
    ModularPoly poly = new ModularPoly(field, received);
    int[] syndromeCoefficients = new int[twoS];
    boolean noError = true;
    for (int index = twoS; index > 0; index--) {
      int eval = poly.evaluateAt(field.exp(index));
      syndromeCoefficients[twoS - index] = eval;
      if (eval != 0) {
        noError = false;
      }
    }
    // All syndromes are zero, so there is no detectable error. The received array is left
    // untouched and zero corrections are reported.
    if (noError) {
      return 0;
    }

    // Erasure locator polynomial (not used below)
    ModularPoly erasureLocator = field.getOne();
    if (erasures != null) {
      for (int erasure : erasures) {
        int location = field.exp(received.length - 1 - erasure);
        ModularPoly term = new ModularPoly(field, new int[]{field.subtract(0, location), 1});
        erasureLocator = erasureLocator.multiply(term);
      }
    }

    ModularPoly syndrome = new ModularPoly(field, syndromeCoefficients);
    // Euclid on x^twoS and the syndrome yields the error locator sigma and the error evaluator
    // omega.
    ModularPoly[] sigmaOmega =
        runEuclideanAlgorithm(field.buildMonomial(twoS, 1), syndrome, twoS);
    ModularPoly sigma = sigmaOmega[0];
    ModularPoly omega = sigmaOmega[1];
    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);
    for (int index = 0; index < errorLocations.length; index++) {
      // Coefficients run from highest degree first, so the log of a location counts back from the
      // end of the array. A negative position means the location lies outside the codeword.
      int position = received.length - 1 - field.log(errorLocations[index]);
      if (position < 0) {
        throw ChecksumException.getChecksumInstance();
      }
      // Corrects the codeword in place. The return value is the number of positions changed.
      received[position] = field.subtract(received[position], errorMagnitudes[index]);
    }
    return errorLocations.length;
  }

  private ModularPoly[] runEuclideanAlgorithm(ModularPoly a, ModularPoly b, int R)
      throws ChecksumException {
    // Assume a's degree is >= b's
    if (a.getDegree() < b.getDegree()) {
      ModularPoly temp = a;
      a = b;
      b = temp;
    }

    ModularPoly rLast = a;
    ModularPoly r = b;
    ModularPoly tLast = field.getZero();
    ModularPoly t = field.getOne();

    // Run Euclidean algorithm until r's degree is less than R/2
    while (r.getDegree() >= R / 2) {
      ModularPoly rLastLast = rLast;
      ModularPoly tLastLast = tLast;
      rLast = r;
      tLast = t;

      // Divide rLastLast by rLast, with quotient in q and remainder in r
      if (rLast.isZero()) {
        // Oops, Euclidean algorithm already terminated?
        throw ChecksumException.getChecksumInstance();
      }
      r = rLastLast;
      ModularPoly q = field.getZero();
      int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
      int dltInverse = field.inverse(denominatorLeadingTerm);
      // Polynomial long division: each pass cancels the leading term of r.
      while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
        int degreeDiff = r.getDegree() - rLast.getDegree();
        int scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
        q = q.add(field.buildMonomial(degreeDiff, scale));
        r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
      }

      // Updates the coefficient that multiplies b, giving tLastLast minus q times tLast.
      t = q.multiply(tLast).subtract(tLastLast).negative();
    }

    // Sigma is normalised so its constant term is 1. A zero constant term cannot be normalised, so
    // decoding fails.
    int sigmaTildeAtZero = t.getCoefficient(0);
    if (sigmaTildeAtZero == 0) {
      throw ChecksumException.getChecksumInstance();
    }

    int inverse = field.inverse(sigmaTildeAtZero);
    ModularPoly[] sigmaOmega = new ModularPoly[]{t.scale(inverse), r.scale(inverse)};
    return sigmaOmega;
  }

  private int[] findErrorLocations(ModularPoly errorLocator) throws ChecksumException {
    // This is a direct application of Chien's search
    int numErrors = errorLocator.getDegree();
    int[] result = new int[numErrors];
    int e = 0;
    // Tries every nonzero element. A root i marks an error at location inverse(i). If there are
    // fewer roots than the locator's degree, decoding fails.
    for (int i = 1; i < field.getSize() && e < numErrors; i++) {
      if (errorLocator.evaluateAt(i) == 0) {
        result[e] = field.inverse(i);
        e++;
      }
    }
    if (e != numErrors) {
      throw ChecksumException.getChecksumInstance();
    }
    return result;
  }

  private int[] findErrorMagnitudes(ModularPoly errorEvaluator, ModularPoly errorLocator, int[] errorLocations) {
    // This is directly applying Forney's Formula
    int s = errorLocator.getDegree();
    // A degree-0 locator means there are no errors to size.
    if (s < 1) {
      return new int[0];
    }
    int[] errorLocatorDerivativeCoefficients = new int[s];
    for (int i = 1; i <= s; i++) {
      // Formal derivative: the x^(i-1) coefficient is i times c_i, stored at index s - i to stay
      // highest-degree first.
      errorLocatorDerivativeCoefficients[s - i] = field.multiply(i, errorLocator.getCoefficient(i));
    }
    ModularPoly errorLocatorDerivative = new ModularPoly(field, errorLocatorDerivativeCoefficients);

    int[] result = new int[errorLocations.length];
    for (int i = 0; i < result.length; i++) {
      int xiInverse = field.inverse(errorLocations[i]);
      // Forney's formula: the magnitude is minus omega at Xi^-1, divided by sigma' at Xi^-1.
      int numerator = field.subtract(0, errorEvaluator.evaluateAt(xiInverse));
      int denominator = field.inverse(errorLocatorDerivative.evaluateAt(xiInverse));
      result[i] = field.multiply(numerator, denominator);
    }
    return result;
  }

}
