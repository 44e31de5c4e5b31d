/*
 * Wraps another c0_2 and forwards every call to it except two: b reports the nullable flag passed
 * in, and d post-processes each projection the delegate gives. For d, the key type's constructor
 * descriptor is passed along with the projection when it is a W_2, else null.
 */
package types.captured;

import Ea.G_2;
import Ea.Z_2;
import Ea.c0_2;
import Ea.j0_2;

import P9.W_2;
import P9.h_2;

import Q9.i_2;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;

public final class DelegatingTypeProjection extends c0_2 {
    public final boolean nullable;
    public final c0_2 delegate;

    public DelegatingTypeProjection(c0_2 typeSubstitution, boolean z) {
        this.nullable = z;
        this.delegate = typeSubstitution;
    }

    @Override
    public final boolean a() {
        return this.delegate.a();
    }

    @Override
    public final boolean b() {
        // Returns the constructor flag, not the delegate's, so wrapping can change this answer
        // alone.
        return this.nullable;
    }

    @Override
    public final i_2 c(i_2 annotations) {
        p_2.i(annotations, "annotations");
        return this.delegate.c(annotations);
    }

    @Override
    public final Z_2 d(G_2 key) {
        W_2 typeParameterDescriptor = null;
        Z_2 projection = this.delegate.d(key);
        // A key the delegate does not substitute stays unsubstituted here too, since null is
        // returned before any rewriting.
        if (projection == null) {
            return null;
        }
        h_2 descriptor = key.q0().j();
        W_2 typeParameterDescriptor2 = descriptor instanceof W_2 ? (W_2) descriptor : null;
        if (typeParameterDescriptor2 != null) {
            typeParameterDescriptor = typeParameterDescriptor2;
        }
        return o1_2.s(projection, typeParameterDescriptor);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final G_2 f(G_2 topLevelType, j0_2 position) {
        p_2.i(topLevelType, "topLevelType");
        p_2.i(position, "position");
        return this.delegate.f(topLevelType, position);
    }
}
