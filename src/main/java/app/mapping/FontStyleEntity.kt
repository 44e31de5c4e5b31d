package app.mapping

/** A font style to pick (FontStyleAdapter's rows): its name. */
class FontStyleEntity(val name: String)
