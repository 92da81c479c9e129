// Placeholder so the stubs module has a source; replaced as stand-ins land.
package stubs
