// GeckoLib stand-in: a predicate's answer.
package software.bernie.geckolib.core.object;

public enum PlayState { CONTINUE, STOP }
