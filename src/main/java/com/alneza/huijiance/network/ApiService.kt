/*
 * Declares an interface with no members, so it defines no endpoints.
 */
package com.alneza.huijiance.network

interface ApiService
