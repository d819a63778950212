// Stand-in for Oracle ADF's oracle.jbo.domain.Number, which no registry serves.
package oracle.jbo.domain;

import java.math.BigInteger;

public class Number extends BigInteger {
  public Number(int value) {
    super(Integer.toString(value));
  }
}
