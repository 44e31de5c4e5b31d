/*
 * Marker interface adding no members to TypeSystemContext.
 */
package app.typeref;

import app.typesystem.TypeSystemContext;

public interface TypeRefiner extends TypeSystemContext {
}
