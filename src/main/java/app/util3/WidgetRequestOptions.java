package app.util3;

import m3.m_2;

import t3.n_2;

/**
 * Each override casts the base result back to WidgetRequestOptions so a chain keeps this type. The
 * casts hold only while the base methods return this instance or a copy of the same class.
 */
public final class WidgetRequestOptions extends z3.e_2 {
	@Override
	public final z3.e_2 B() {
		return (WidgetRequestOptions)super.B();
	}
	
	@Override
	public final z3.e_2 a(z3.e_2 options) {
		return (WidgetRequestOptions)super.a(options);
	}
	
	@Override
	public final z3.e_2 b() {
		return (WidgetRequestOptions)super.b();
	}
	
	@Override
	public final z3.e_2 c_3() {
		return (WidgetRequestOptions)super.c_3();
	}
	
	@Override
	public final z3.e_2 d(Class type) {
		return (WidgetRequestOptions)super.d(type);
	}
	
	@Override
	public final z3.e_2 e(m_2 strategy) {
		return (WidgetRequestOptions)super.e(strategy);
	}
	
	@Override
	public final z3.e_2 g(t3.m_2 strategy) {
		// g does not call super.g; it stores the strategy under option n_2.f through u.
		return (WidgetRequestOptions)this.u(n_2.f, strategy);
	}
	
	@Override
	public final Object clone() {
		// clone returns the copy made by c_3, cast to this type.
		return (WidgetRequestOptions)super.c_3();
	}
	
	public final WidgetRequestOptions applyOptions(z3.e_2 options) {
		return (WidgetRequestOptions)super.a(options);
	}
	
	@Override
	public final z3.e_2 i() {
		// i sets f0 and returns this same instance without calling the base method.
		this.f0 = true;
		return this;
	}
	
	@Override
	public final z3.e_2 k() {
		return (WidgetRequestOptions)super.k();
	}
	
	@Override
	public final z3.e_2 l() {
		return (WidgetRequestOptions)super.l();
	}
	
	@Override
	public final z3.e_2 m() {
		return (WidgetRequestOptions)super.m();
	}
	
	@Override
	public final z3.e_2 o(int i, int n) {
		return (WidgetRequestOptions)super.o(i, n);
	}
	
	@Override
	public final WidgetRequestOptions p() {
		return (WidgetRequestOptions)super.p();
	}
	
	@Override
	public final z3.e_2 r() {
		return (WidgetRequestOptions)super.r();
	}
	
	@Override
	public final z3.e_2 u(j3.g_2 option, Object object) {
		return (WidgetRequestOptions)super.u(option, object);
	}
	
	@Override
	public final z3.e_2 v(j3.e_2 transformation) {
		return (WidgetRequestOptions)super.v(transformation);
	}
	
	@Override
	public final z3.e_2 w() {
		return (WidgetRequestOptions)super.w();
	}
	
	@Override
	public final z3.e_2 z(t3.d_2 value) {
		// x is called with true as its second argument.
		return (WidgetRequestOptions)this.x(value, true);
	}
	
	public final WidgetRequestOptions applyTransform(C3.c_2 transformation) {
		return (WidgetRequestOptions)super.v(transformation);
	}
	
	public final WidgetRequestOptions setTimeout(int n) {
		// n is boxed and stored under option t3.b_2.e.
		return (WidgetRequestOptions)super.u(t3.b_2.e, n);
	}
}
