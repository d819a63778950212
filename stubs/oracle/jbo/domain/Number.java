// Stand-in for Oracle ADF.
package oracle.jbo.domain;

import java.math.BigInteger;

/**
 * Extends BigInteger in this stub, unlike ADF's Number, which wraps an Oracle NUMBER.
 */
public class Number extends BigInteger {
  public Number(int value) {
    super("" + value);
  }
}
