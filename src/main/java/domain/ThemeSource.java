/*
 * Stores a theme entity under a theme id passed separately from the entity.
 */
package domain;

import com.belmerel.emoji.sms.domain.theme.ThemeEntity;

/** The themes kept from the store (app.emoji.ThemeRepository). */
public interface ThemeSource {
    void saveTheme(ThemeEntity themeEntity, long themeId);
}
