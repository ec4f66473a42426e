package unnamed;

/**
 * Empty tag that only selects BitsliceBlockOp's public constructor.
 */
public final class AccessMarker {
}
