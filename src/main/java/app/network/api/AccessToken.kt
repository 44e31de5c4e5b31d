/*
 * Holds the access_token string that Gson fills in through the field's serialized name, and gives
 * it value semantics: two instances are equal, and hash alike, exactly when their token strings
 * match, a null token included.
 */
package app.network.api

import com.google.gson.annotations.SerializedName
import java.util.HashMap

class AccessToken
{
    @SerializedName("access_token") private var accessToken: String? = null

    init
    {
        HashMap<String, Any>()
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        return if (other == null)
        {
            false
        } else if (other is AccessToken)
        {
            this.accessToken == other.accessToken
        } else
        {
            super.equals(other)
        }
    }

    override fun hashCode(): Int
    {
        var result = 0
        // Since result starts at 0, this reduces to the token's hash, or 0 for a null token, so
        // equal tokens always give equal hashes.
        result = 31 * result + (this.accessToken?.hashCode() ?: 0)
        // refresh and scope are always null and add nothing but the multiplier
        return result * 961
    }

    override fun toString(): String
    {
        return "Token{" + "access='" + this.accessToken + '\''.toString() + ", refresh='" + null as Any? + '\''.toString() + ", scope='" + null as Any? + '\''.toString() + ", expires=" + null + '}'.toString()
    }
}
