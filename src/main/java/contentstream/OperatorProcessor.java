/*
 * Base for content-stream operator handlers; DoOperator reads engine during process, so engine
 * must be set first.
 */
package contentstream;

import pdf.cos.CosBase;

import engine.StreamEngine;

import java.io.IOException;
import java.util.List;

public abstract class OperatorProcessor {
  public StreamEngine engine;

  public abstract String getName();

  public abstract void process(Operator operator, List<CosBase> operands) throws IOException;
}
