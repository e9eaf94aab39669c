/*
 * Named list type for Gson to parse a favorite-user JSON array.
 */
package favorite

class FavoriteUserList:ArrayList<FavoriteUserInfoItem>()
