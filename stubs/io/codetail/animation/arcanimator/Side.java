// Stand-in for ArcAnimator's Side: which side of the straight path the arc bulges to.
package io.codetail.animation.arcanimator;

public enum Side {
    LEFT, RIGHT
}
