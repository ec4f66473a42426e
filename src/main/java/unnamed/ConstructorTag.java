package unnamed;

/**
 * Empty tag that only selects BitslicedRound's public constructor.
 */
public final class ConstructorTag {
}
