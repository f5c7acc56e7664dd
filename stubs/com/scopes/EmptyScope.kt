// Stands in for kotlin-reflect's MemberScope.Empty (internals not served).
package com.scopes

object EmptyScope : MemberScope
