<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="ej" uri="http://evdevex.com/tags" %>
<!DOCTYPE html>
<html>
<head><title>evdevex tags</title></head>
<body>
<ej:treeGrid id="tasks">
	<ej:column field="taskId" headerText="ID" />
	<ej:column field="taskName" headerText="Task" />
	<ej:column field="startDate" headerText="Start" allowSorting="false" visible="true"
		format="${{'type':'date','format':'dd/MM/yyyy'}}" />
	<ej:editSettings allowAdding="true" allowEditing="true" editMode="rowEditing" />
	<ej:filterSettings filterType="menu"
		filteredColumns="${[{'field':'taskName','predicate':'equal','value':'Plan'}]}" />
	<ej:pageSettings pageSize="10" currentPage="2" pageSizeMode="root" />
	<ej:selectionSettings selectionMode="multiple" enableSelectAll="true" />
	<ej:toolbarSettings showToolbar="true" toolbarItems="${['add','edit']}" />
</ej:treeGrid>
<ej:toolbar id="actions">
	<ej:fields id="save" text="Save" htmlAttributes="${{'class':'primary'}}" />
</ej:toolbar>
</body>
</html>
