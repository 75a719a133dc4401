package unnamed;

/** The list screens' closing transition (Transitions'). */
public class TransitionHelper extends Transitions {
}
