package unnamed;

/**
 * One type argument of a described generic type. A plain TypeArgument (Types.ANY) stands for any type.
 */
public class TypeArgument {
}
