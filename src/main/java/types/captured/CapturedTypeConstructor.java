/*
 * Serves as the type constructor of a captured type built from one type projection. It has no type
 * parameters and no class descriptor, takes its built-ins from the projected type's own
 * constructor, and reports a single supertype chosen by the projection's variance.
 */
package types.captured;

import Ea.G_2;
import Ea.Z_2;
import Ea.j0_2;

import Fa.j_2;

import M9.k_2;

import P9.h_2;

import com.google.gson.internal.p_2;

import java.util.Collection;
import java.util.List;

import t9.s_2;

public final class CapturedTypeConstructor implements CapturedTypeHolder {
    public j_2 supertypeCache;
    public final Z_2 projection;

    public CapturedTypeConstructor(Z_2 projection) {
        p_2.i(projection, "projection");
        this.projection = projection;
        projection.b();
    }

    @Override
    public final Z_2 getProjection() {
        return this.projection;
    }

    @Override
    public final List getParameters() {
        return s_2.b;
    }

    @Override
    public final k_2 h() {
        k_2 builtIns = this.projection.getType().q0().h();
        p_2.h(builtIns, "projection.type.constructor.builtIns");
        return builtIns;
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final h_2 j() {
        return null;
    }

    @Override
    public final Collection k() {
        G_2 n;
        Z_2 typeProjection = this.projection;
        // An out projection such as out String bounds the capture from above, giving String; in
        // and invariant projections fall back to the built-ins' n() type.
        if (typeProjection.b() == j0_2.OUT_VARIANCE) {
            n = typeProjection.getType();
        } else {
            n = h().n();
        }
        p_2.h(n, "if (projection.projectionKind == Variance.OUT_VARIANCE)\n            projection.type\n        else\n            builtIns.nullableAnyType");
        return com.google.android.exoplayer2.ui.j_2.s0(n);
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ")";
    }
}
