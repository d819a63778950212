/*
 * Maps chart-of-accounts strings between systems by running SQL on an in-memory H2 database built
 * from coa.sql. Lookup methods either return a value or fill a public list field, so each call
 * replaces that field's earlier rows. Pattern parameters pass through any(), where null matches
 * every value.
 */
package deloitte.fin.gl.coa.module;

import deloitte.fin.gl.coa.module.common.COAAM;
import deloitte.fin.gl.coa.module.common.serviceinterface.COAAMService;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import oracle.jbo.domain.Number;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;

public class COAAMImpl implements COAAM, COAAMService {
  /**
   * Passing true keeps the single connection open, and an unnamed in-memory H2 database lives only
   * as long as its connection, so each instance has its own database.
   */
  private final JdbcTemplate db = new JdbcTemplate(new SingleConnectionDataSource("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:coa.sql'", true));
  public List<Map<String, Object>> coaValuesVO, coaMappingRuleVO, systemVO;

  /**
   * Null becomes "%", so ("OPS", null) binds as "OPS" and "%"; LIKE '%' still skips NULL columns.
   */
  private static Object[] any(String... patterns) {
    return Stream.of(patterns).map(p -> p == null ? "%" : p).toArray();
  }

  public void findCOAValues(String pCoaKey, String pSegmentType, String pSegmentValue, String pSourceSystem,
      String pTargetSystem, String pSourceString, String pStatus) {
    // A rule joins every segment whose id is in its SOURCE_IDS array, so one rule may give several
    // rows.
    coaValuesVO = db.queryForList("SELECT r.*, SEGMENT_TYPE, SEGMENT_VALUE FROM COA_MAPPING_RULE r JOIN COA_SEGMENT s"
        + " ON ARRAY_CONTAINS(SOURCE_IDS, SEGMENT_ID) WHERE r.COA_KEY LIKE ? AND SEGMENT_TYPE LIKE ? AND SEGMENT_VALUE LIKE ?"
        + " AND SOURCE_SYSTEM LIKE ? AND TARGET_SYSTEM LIKE ? AND SOURCE_STRING LIKE ? AND STATUS LIKE ?",
        any(pCoaKey, pSegmentType, pSegmentValue, pSourceSystem, pTargetSystem, pSourceString, pStatus));
  }

  public String getCOASegments(String pCoaKey, String pSegmentType, String pSegmentValue) {
    // Segment values are joined with '-' in SEGMENT_ID order; when no row matches, the aggregate
    // gives null rather than throwing.
    return db.queryForObject("SELECT LISTAGG(SEGMENT_VALUE, '-') WITHIN GROUP (ORDER BY SEGMENT_ID) FROM COA_SEGMENT"
        + " WHERE COA_KEY LIKE ? AND SEGMENT_TYPE LIKE ? AND SEGMENT_VALUE LIKE ?", String.class,
        any(pCoaKey, pSegmentType, pSegmentValue));
  }

  public void callCOACreatingMappingRuleProc(String pCoaKey, String pSourceSystem, String pTargetSystem,
      String pSourceString, String pTargetString, Number[] pSourceIds, Number[] pTargetIds) {
    // The arguments bind in the table's column order, and each new rule gets status ACTIVE.
    db.update("INSERT INTO COA_MAPPING_RULE VALUES (?, ?, ?, ?, ?, ?, ?, 'ACTIVE')",
        pCoaKey, pSourceSystem, pTargetSystem, pSourceString, pTargetString, pSourceIds, pTargetIds);
  }

  public void executeCOAMappingRuleVO(String pCoaKey, String pSourceSystem, String pTargetSystem,
      String pSourceString, String pTargetString) {
    coaMappingRuleVO = db.queryForList("SELECT * FROM COA_MAPPING_RULE WHERE COA_KEY LIKE ? AND SOURCE_SYSTEM LIKE ?"
        + " AND TARGET_SYSTEM LIKE ? AND SOURCE_STRING LIKE ? AND TARGET_STRING LIKE ?",
        any(pCoaKey, pSourceSystem, pTargetSystem, pSourceString, pTargetString));
  }

  public String getTargetString(String pSourceSystem, String pTargetSystem, String pSourceString) {
    // MAX always returns one row: null when no rule matches, the greatest target string when
    // several do.
    return db.queryForObject("SELECT MAX(TARGET_STRING) FROM COA_MAPPING_RULE WHERE SOURCE_SYSTEM = ?"
        + " AND TARGET_SYSTEM = ? AND SOURCE_STRING = ?", String.class, pSourceSystem, pTargetSystem, pSourceString);
  }

  public void findSystemValues(String pSystemCode) {
    // LIKE lets a pattern such as "E%" match several systems, unlike selectSystemValues, which
    // needs the exact code.
    systemVO = db.queryForList("SELECT * FROM COA_SYSTEM WHERE SYSTEM_CODE LIKE ?", any(pSystemCode));
  }

  public void selectSystemValues(String pSystemCode) {
    systemVO = db.queryForList("SELECT * FROM COA_SYSTEM WHERE SYSTEM_CODE = ?", pSystemCode);
  }
}
