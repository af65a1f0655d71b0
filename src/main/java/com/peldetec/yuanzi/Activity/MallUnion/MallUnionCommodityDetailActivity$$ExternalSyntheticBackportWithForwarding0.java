/*
 * An empty final class with no members, fields or methods.
 */
package com.peldetec.yuanzi.Activity.MallUnion;

public final class MallUnionCommodityDetailActivity$$ExternalSyntheticBackportWithForwarding0 {
}
