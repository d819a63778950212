/*
 * Each test gets a new COAAMImpl and so a fresh in-memory database loaded from the same script.
 * The tests check rule creation, lookups in both directions, pattern filters with null wildcards,
 * segment joining and system search.
 */
package deloitte.fin.gl.coa.module;

import static org.junit.Assert.*;

import deloitte.fin.gl.coa.module.common.serviceinterface.COAAMService;
import oracle.jbo.domain.Number;
import org.junit.Test;

public class COAAMImplTest {
  private final COAAMImpl am = new COAAMImpl();

  @Test
  public void createdRuleIsTranslatedQueriedAndFound() throws Exception {
    am.callCOACreatingMappingRuleProc("OPS", "LEGACY", "EBS", "01-1110", "100-4000",
        new Number[] {new Number(1), new Number(2)}, new Number[] {new Number(7)});
    assertEquals("100-4000", ((COAAMService) am).getTargetString("LEGACY", "EBS", "01-1110"));
    // Lookup is one-way: swapping the source and target systems finds no rule and gives null.
    assertNull(am.getTargetString("EBS", "LEGACY", "01-1110"));
    // Null arguments match any value, while "LEG%" and "1%" are LIKE patterns that still match the
    // new rule.
    am.executeCOAMappingRuleVO("OPS", "LEG%", null, null, "1%");
    assertEquals("ACTIVE", am.coaMappingRuleVO.get(0).get("STATUS"));
    am.findCOAValues("OPS", "ACCOUNT", null, "LEGACY", null, null, "ACTIVE");
    assertEquals(1, am.coaValuesVO.size());
    assertEquals("1110", am.coaValuesVO.get(0).get("SEGMENT_VALUE"));
  }

  @Test
  public void segmentsAreJoinedInOrder() {
    assertEquals("01-1110-1120", am.getCOASegments("OPS", null, null));
    // No segment matches, so the aggregate gives null.
    assertNull(am.getCOASegments("OPS", "DEPT", null));
  }

  @Test
  public void systemsAreFoundByPatternAndSelectedByCode() {
    am.findSystemValues("E%");
    assertEquals("EBS", am.systemVO.get(0).get("SYSTEM_CODE"));
    am.selectSystemValues("EBS");
    assertEquals(1, am.systemVO.size());
  }
}
