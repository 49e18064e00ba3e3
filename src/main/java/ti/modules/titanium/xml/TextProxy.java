/*
 * A text node proxy that adds splitting to the character data members.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Text;

public class TextProxy extends CharacterDataProxy {

	private final Text text;

	public TextProxy(TiContext context, Text text) {
		super(context, text);
		this.text = text;
	}

	/** Its text. */
	public String getText() {
		return text.getData();
	}

	public TextProxy splitText(int offset) {
		// Splitting "Ydefgh" at 3 keeps "Yde" here and returns a new next sibling that holds
		// "fgh".
		return proxy(text.splitText(offset));
	}
}
