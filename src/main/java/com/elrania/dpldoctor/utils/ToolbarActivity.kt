/*
 * Lets code refer to WebServiceActivity under the ToolbarActivity name.
 */
package com.elrania.dpldoctor.utils

typealias ToolbarActivity = com.elrania.dpldoctor.webservices.WebServiceActivity
