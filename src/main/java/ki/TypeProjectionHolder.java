package ki;

import xi.v0_2;
import xi.y0_2;

/**
 * Exposes its wrapped projection alongside the v0_2 and aj.c_2 contracts.
 */
public interface TypeProjectionHolder extends v0_2, aj.c_2 {

	y0_2 getProjection();

}
