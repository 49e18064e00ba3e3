/*
 * Wraps a processing instruction. The target is the name after "<?" and the data is the rest, so
 * <?style href="s.css"?> has the data href="s.css".
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.ProcessingInstruction;

public class ProcessingInstructionProxy extends NodeProxy {

	private final ProcessingInstruction instruction;

	public ProcessingInstructionProxy(TiContext context, ProcessingInstruction instruction) {
		super(context, instruction);
		this.instruction = instruction;
	}

	public String getTarget() {
		return instruction.getTarget();
	}

	public String getData() {
		return instruction.getData();
	}

	public void setData(String data) {
		instruction.setData(data);
	}
}
