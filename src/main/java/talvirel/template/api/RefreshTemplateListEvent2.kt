package talvirel.template.api

/** Posted by the template editors after a saved edit; the template screens reload on it. */
class RefreshTemplateListEvent2
