/*
 * Passes a script's reads and edits of character data straight to the wrapped DOM node, so each
 * change shows at once in the tree and in serialized output.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.CharacterData;

/** The members that Text, Comment and CDATASection share. */
public class CharacterDataProxy extends NodeProxy {

	private final CharacterData characterData;

	public CharacterDataProxy(TiContext context, CharacterData characterData) {
		super(context, characterData);
		this.characterData = characterData;
	}

	public String getData() {
		return characterData.getData();
	}

	public void setData(String data) {
		characterData.setData(data);
	}

	public int getLength() {
		return characterData.getLength();
	}

	public void appendData(String arg) {
		characterData.appendData(arg);
	}

	/**
	 * Offsets and counts are in UTF-16 code units, and the DOM throws for a negative offset or for
	 * one past the length.
	 */
	public void insertData(int offset, String arg) {
		characterData.insertData(offset, arg);
	}

	public void deleteData(int offset, int count) {
		characterData.deleteData(offset, count);
	}

	/**
	 * For example, "aXdefgh" with replaceData(0, 2, "Y") gives "Ydefgh", because the first two
	 * units are swapped for one.
	 */
	public void replaceData(int offset, int count, String arg) {
		characterData.replaceData(offset, count, arg);
	}

	public String substringData(int offset, int count) {
		return characterData.substringData(offset, count);
	}
}
