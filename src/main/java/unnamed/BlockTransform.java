package unnamed;

/**
 * One step of a block cipher: processes one block from in into out, or works on state of its own.
 */
public interface BlockTransform {

    void processBlock(byte[] in, byte[] out);
}
