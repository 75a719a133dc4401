/*
 * Contract for decoders that accept, rank and build results for requests.
 */
package unnamed;

public interface Decoder {
    boolean canHandle(DecodeRequest request);

    DecodeResult create(DecodeRequest request);

    int priority(DecodeRequest request);

    Decoder DEFAULT = new DefaultDecoder();
}
